/*
 * Reuses the TypeESImpl getters; its class inherits the features they look up.
 */
package apd.relend.model.apd.impl;

import apd.relend.model.apd.SousType;

public class SousTypeImpl extends TypeESImpl implements SousType {
}
