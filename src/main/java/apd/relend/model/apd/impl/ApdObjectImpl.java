package apd.relend.model.apd.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * EMF keeps the feature values: getters and setters go through eGet and eSet by feature name.
 */
public abstract class ApdObjectImpl extends MinimalEObjectImpl.Container.Dynamic {

	protected Object get(String feature) {
		return eGet(eClass().getEStructuralFeature(feature));
	}

	protected void set(String feature, Object value) {
		eSet(eClass().getEStructuralFeature(feature), value);
	}

	@SuppressWarnings("unchecked")
	protected <T> EList<T> list(String feature) {
		return (EList<T>) get(feature);
	}

}
