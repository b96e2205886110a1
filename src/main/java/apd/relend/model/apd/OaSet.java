/*
 * Holds the list of Oa of a catalogue, kept by containment.
 */
package apd.relend.model.apd;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface OaSet extends EObject {

	EList<Oa> getOas();

}
