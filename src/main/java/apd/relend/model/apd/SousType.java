/*
 * A nested TypeES, with the same champs and sub list as TypeES.
 */
package apd.relend.model.apd;

public interface SousType extends TypeES {
}
