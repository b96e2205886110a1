/*
 * A nested Ol, with the same champs and sub list as Ol.
 */
package apd.relend.model.apd;

public interface SousOl extends Ol {
}
