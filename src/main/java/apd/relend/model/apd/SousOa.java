/*
 * A nested Oa, with the same champs and sub list as Oa.
 */
package apd.relend.model.apd;

public interface SousOa extends Oa {
}
