/*
 * Returns the live EMF list of indexes; adding to it makes the set their container.
 */
package apd.relend.model.apd.impl;

import apd.relend.model.apd.IndexES;
import apd.relend.model.apd.IndexSet;

import org.eclipse.emf.common.util.EList;

public class IndexSetImpl extends ApdObjectImpl implements IndexSet {

	@Override
	public EList<IndexES> getIndexes() {
		return list("indexes");
	}

}
