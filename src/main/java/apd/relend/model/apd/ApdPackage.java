/*
 * Builds the APD metamodel at run time: the constructor creates each class, gives Champ five
 * string attributes and links the classes by containment references from Catalogue down through
 * the sets, Oa, Ol, IndexES and TypeES to Champ. Each class name must match a case in
 * ApdFactoryImpl. Each feature name must match the string that an impl getter passes to
 * ApdObjectImpl.
 */
package apd.relend.model.apd;

import apd.relend.model.apd.impl.ApdFactoryImpl;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The APD model, built in code. Every reference is a containment, so a catalogue is one tree.
 */
public class ApdPackage extends EPackageImpl {

	public static final String eNS_URI = "http://apd.relend/model/apd";

	/**
	 * Created once when the class initialises, and the constructor fills in every class and
	 * feature first, so users never see a partial model.
	 */
	public static final ApdPackage eINSTANCE = new ApdPackage();

	private ApdPackage() {
		super(eNS_URI, new ApdFactoryImpl());
		setNsURI(eNS_URI);
		setName("apd");
		setNsPrefix("apd");

		final EClass champ = eClass("Champ", Champ.class);
		for (String name : new String[] { "nom", "nomLogique", "description", "format", "spec" }) {
			feature(champ, EcoreFactory.eINSTANCE.createEAttribute(), name, EcorePackage.Literals.ESTRING);
		}

		final EClass oa = eClass("Oa", Oa.class);
		contain(oa, "champs", champ, true);
		// SousOa gets Oa as super type, so it inherits champs and sousOas and can hold further
		// SousOas to any depth.
		contain(oa, "sousOas", eClass("SousOa", SousOa.class, oa), true);
		final EClass ol = eClass("Ol", Ol.class);
		contain(ol, "champs", champ, true);
		contain(ol, "sousOls", eClass("SousOl", SousOl.class, ol), true);
		final EClass type = eClass("TypeES", TypeES.class);
		contain(type, "champs", champ, true);
		contain(type, "sousTypes", eClass("SousType", SousType.class, type), true);

		final EClass index = eClass("IndexES", IndexES.class);
		contain(index, "types", type, true);
		final EClass oaSet = eClass("OaSet", OaSet.class);
		contain(oaSet, "oas", oa, true);
		final EClass olSet = eClass("OlSet", OlSet.class);
		contain(olSet, "ols", ol, true);
		final EClass indexSet = eClass("IndexSet", IndexSet.class);
		contain(indexSet, "indexes", index, true);

		final EClass catalogue = eClass("Catalogue", Catalogue.class);
		contain(catalogue, "oaSet", oaSet, false);
		contain(catalogue, "olSet", olSet, false);
		contain(catalogue, "indexSet", indexSet, false);
	}

	private EClass eClass(String name, Class<?> type, EClass... superTypes) {
		final EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		eClass.setName(name);
		eClass.setInstanceClass(type);
		// With no super types the empty varargs array adds nothing; classifiers join the package
		// in call order.
		eClass.getESuperTypes().addAll(List.of(superTypes));
		getEClassifiers().add(eClass);
		return eClass;
	}

	private void contain(EClass owner, String name, EClass type, boolean many) {
		final EReference reference = EcoreFactory.eINSTANCE.createEReference();
		reference.setContainment(true);
		// A list with no upper limit when many is true, otherwise at most one value, as for the
		// three sets of a Catalogue.
		reference.setUpperBound(many ? EStructuralFeature.UNBOUNDED_MULTIPLICITY : 1);
		feature(owner, reference, name, type);
	}

	private void feature(EClass owner, EStructuralFeature feature, String name, EClassifier type) {
		feature.setName(name);
		feature.setEType(type);
		owner.getEStructuralFeatures().add(feature);
	}

}
