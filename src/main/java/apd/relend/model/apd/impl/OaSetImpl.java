/*
 * Returns the live EMF list of oas, which this set contains.
 */
package apd.relend.model.apd.impl;

import apd.relend.model.apd.Oa;
import apd.relend.model.apd.OaSet;

import org.eclipse.emf.common.util.EList;

public class OaSetImpl extends ApdObjectImpl implements OaSet {

	@Override
	public EList<Oa> getOas() {
		return list("oas");
	}

}
