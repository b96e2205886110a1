/*
 * Both getters return live EMF lists found by feature name; any object added to either one moves
 * under this TypeES.
 */
package apd.relend.model.apd.impl;

import apd.relend.model.apd.Champ;
import apd.relend.model.apd.SousType;
import apd.relend.model.apd.TypeES;

import org.eclipse.emf.common.util.EList;

public class TypeESImpl extends ApdObjectImpl implements TypeES {

	@Override
	public EList<Champ> getChamps() {
		return list("champs");
	}

	@Override
	public EList<SousType> getSousTypes() {
		return list("sousTypes");
	}

}
