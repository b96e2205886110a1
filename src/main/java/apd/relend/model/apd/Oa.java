/*
 * An Oa holds its champs and a list of nested SousOa.
 */
package apd.relend.model.apd;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Oa extends EObject {

	EList<Champ> getChamps();

	EList<SousOa> getSousOas();

}
