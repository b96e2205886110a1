/*
 * Leaf of the tree: five string values, each stored as the EMF attribute of the same name.
 */
package apd.relend.model.apd;

import org.eclipse.emf.ecore.EObject;

public interface Champ extends EObject {

	String getNom();

	void setNom(String nom);

	String getNomLogique();

	void setNomLogique(String nomLogique);

	String getDescription();

	void setDescription(String description);

	String getFormat();

	void setFormat(String format);

	String getSpec();

	void setSpec(String spec);

}
