/*
 * Reuses the OaImpl getters; its class inherits the features they look up.
 */
package apd.relend.model.apd.impl;

import apd.relend.model.apd.SousOa;

public class SousOaImpl extends OaImpl implements SousOa {
}
