/*
 * Reads the three single-valued set references of a catalogue through ApdObjectImpl.get, by
 * feature name.
 */
package apd.relend.model.apd.impl;

import apd.relend.model.apd.Catalogue;
import apd.relend.model.apd.IndexSet;
import apd.relend.model.apd.OaSet;
import apd.relend.model.apd.OlSet;

public class CatalogueImpl extends ApdObjectImpl implements Catalogue {

	@Override
	public OaSet getOaSet() {
		// Null until a set is stored under this feature.
		return (OaSet) get("oaSet");
	}

	@Override
	public OlSet getOlSet() {
		return (OlSet) get("olSet");
	}

	@Override
	public IndexSet getIndexSet() {
		return (IndexSet) get("indexSet");
	}

}
