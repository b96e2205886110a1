/*
 * Builds the object for an APD class, chosen by the class name, and binds it to that EClass so
 * that its getters find their features.
 */
package apd.relend.model.apd.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public class ApdFactoryImpl extends EFactoryImpl {

	@Override
	public EObject create(EClass eClass) {
		// Matches on the name only, so all twelve names must stay equal to those in ApdPackage;
		// any other name throws.
		final ApdObjectImpl object = switch (eClass.getName()) {
		case "Catalogue" -> new CatalogueImpl();
		case "OaSet" -> new OaSetImpl();
		case "OlSet" -> new OlSetImpl();
		case "IndexSet" -> new IndexSetImpl();
		case "IndexES" -> new IndexESImpl();
		case "Oa" -> new OaImpl();
		case "SousOa" -> new SousOaImpl();
		case "Ol" -> new OlImpl();
		case "SousOl" -> new SousOlImpl();
		case "TypeES" -> new TypeESImpl();
		case "SousType" -> new SousTypeImpl();
		case "Champ" -> new ChampImpl();
		default -> throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		};
		// Stores the class on the object, so eClass() returns it and the name lookups in
		// ApdObjectImpl search its features, inherited ones included.
		object.eSetClass(eClass);
		return object;
	}

}
