/*
 * Reuses the OlImpl getters; its class inherits the features they look up.
 */
package apd.relend.model.apd.impl;

import apd.relend.model.apd.SousOl;

public class SousOlImpl extends OlImpl implements SousOl {
}
