/*
 * Both getters return live EMF lists found by feature name; any object added to either one moves
 * under this Oa.
 */
package apd.relend.model.apd.impl;

import apd.relend.model.apd.Champ;
import apd.relend.model.apd.Oa;
import apd.relend.model.apd.SousOa;

import org.eclipse.emf.common.util.EList;

public class OaImpl extends ApdObjectImpl implements Oa {

	@Override
	public EList<Champ> getChamps() {
		return list("champs");
	}

	@Override
	public EList<SousOa> getSousOas() {
		return list("sousOas");
	}

}
