/*
 * Returns the live EMF list of ols, which this set contains.
 */
package apd.relend.model.apd.impl;

import apd.relend.model.apd.Ol;
import apd.relend.model.apd.OlSet;

import org.eclipse.emf.common.util.EList;

public class OlSetImpl extends ApdObjectImpl implements OlSet {

	@Override
	public EList<Ol> getOls() {
		return list("ols");
	}

}
