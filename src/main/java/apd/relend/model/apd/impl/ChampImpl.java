/*
 * Maps each of the five Champ properties to the EMF attribute of the same name, reading through
 * get and writing through set of ApdObjectImpl.
 */
package apd.relend.model.apd.impl;

import apd.relend.model.apd.Champ;

public class ChampImpl extends ApdObjectImpl implements Champ {

	@Override
	public String getNom() {
		// Each string must equal an attribute name in ApdPackage; an unset value reads as null.
		return (String) get("nom");
	}

	@Override
	public void setNom(String nom) {
		set("nom", nom);
	}

	@Override
	public String getNomLogique() {
		return (String) get("nomLogique");
	}

	@Override
	public void setNomLogique(String nomLogique) {
		set("nomLogique", nomLogique);
	}

	@Override
	public String getDescription() {
		return (String) get("description");
	}

	@Override
	public void setDescription(String description) {
		set("description", description);
	}

	@Override
	public String getFormat() {
		return (String) get("format");
	}

	@Override
	public void setFormat(String format) {
		set("format", format);
	}

	@Override
	public String getSpec() {
		return (String) get("spec");
	}

	@Override
	public void setSpec(String spec) {
		set("spec", spec);
	}

}
