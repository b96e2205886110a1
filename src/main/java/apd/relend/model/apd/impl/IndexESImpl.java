/*
 * Returns the live EMF list of types; adding to it makes the index their container.
 */
package apd.relend.model.apd.impl;

import apd.relend.model.apd.IndexES;
import apd.relend.model.apd.TypeES;

import org.eclipse.emf.common.util.EList;

public class IndexESImpl extends ApdObjectImpl implements IndexES {

	@Override
	public EList<TypeES> getTypes() {
		return list("types");
	}

}
