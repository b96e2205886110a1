/*
 * Root of an APD tree, giving its one OaSet, OlSet and IndexSet.
 */
package apd.relend.model.apd;

import org.eclipse.emf.ecore.EObject;

public interface Catalogue extends EObject {

	OaSet getOaSet();

	OlSet getOlSet();

	IndexSet getIndexSet();

}
