/*
 * Both getters return live EMF lists found by feature name; any object added to either one moves
 * under this Ol.
 */
package apd.relend.model.apd.impl;

import apd.relend.model.apd.Champ;
import apd.relend.model.apd.Ol;
import apd.relend.model.apd.SousOl;

import org.eclipse.emf.common.util.EList;

public class OlImpl extends ApdObjectImpl implements Ol {

	@Override
	public EList<Champ> getChamps() {
		return list("champs");
	}

	@Override
	public EList<SousOl> getSousOls() {
		return list("sousOls");
	}

}
