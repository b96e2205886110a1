/*
 * Adds a popup action that fills in a blank nomLogique on every Champ of a selected Catalogue,
 * deriving it from the field's nom. run visits the Oa tree, then the Ol tree, then each TypeES of
 * each IndexES, handling a node's own fields before its children. All of this runs inside one
 * undoable ChangeCommand on the editing domain taken from the active part. guessNomLogique first
 * tries a fixed table of exact names, then maps the first letter to a word and camel-cases the
 * rest, and otherwise capitalizes the whole name.
 */
package apd.releng.model.editor.dev.actions.popup.actions;

import apd.relend.model.apd.Catalogue;
import apd.relend.model.apd.Champ;
import apd.relend.model.apd.IndexES;
import apd.relend.model.apd.Oa;
import apd.relend.model.apd.Ol;
import apd.relend.model.apd.SousOa;
import apd.relend.model.apd.SousOl;
import apd.relend.model.apd.SousType;
import apd.relend.model.apd.TypeES;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.edit.command.ChangeCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class SetDummyNomLogiqueAction implements IObjectActionDelegate {


	public SetDummyNomLogiqueAction() {
		super();
	}

	/**
	 * @see IObjectActionDelegate#setActivePart(IAction, IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		shell = targetPart.getSite().getShell();
		if (targetPart instanceof IEditingDomainProvider) {
			domain = ((IEditingDomainProvider) targetPart).getEditingDomain();
		}
	}

	/**
	 * @see IActionDelegate#run(IAction)
	 */
	public void run(IAction action) {

		// The recorded changes to the catalogue's contents let the command stack undo the whole
		// fill-in at once.
		final ChangeCommand command = new ChangeCommand(this.catalogue) {
			@Override
			protected void doExecute() {

				final EList<Oa> oas = SetDummyNomLogiqueAction.this.catalogue.getOaSet().getOas();
				for (Oa oa : oas) {
					handleOa(oa);
				}

				final EList<Ol> ols = SetDummyNomLogiqueAction.this.catalogue.getOlSet().getOls();
				for (Ol ol : ols) {
					handleOl(ol);
				}

				final EList<IndexES> indexes = SetDummyNomLogiqueAction.this.catalogue.getIndexSet().getIndexes();
				for (IndexES index : indexes) {
					EList<TypeES> types = index.getTypes();
					for (TypeES type : types) {
						handleType(type);
					}
				}

			}

			private void handleType(TypeES type) {

				final EList<Champ> champs = type.getChamps();
				for (Champ champ : champs) {
					clean(champ);
				}

				final EList<SousType> sousTypes = type.getSousTypes();
				for (SousType sousType : sousTypes) {
					handleType(sousType);
				}
			}

			private void handleOl(Ol ol) {

				final EList<Champ> champs = ol.getChamps();
				for (Champ champ : champs) {
					clean(champ);
				}

				final EList<SousOl> sousOls = ol.getSousOls();
				for (SousOl sousOl : sousOls) {
					handleOl(sousOl);
				}

			}

			// Same depth-first order as the Ol and type walks: own fields first, then each SousOa
			// as an Oa.
			private void handleOa(Oa oa) {

				final EList<Champ> champs = oa.getChamps();
				for (Champ champ : champs) {
					clean(champ);
				}

				final EList<SousOa> sousOas = oa.getSousOas();
				for (SousOa sousOa : sousOas) {
					handleOa(sousOa);
				}

			}

		};
		this.domain.getCommandStack().execute(command);

	}

	private void clean(Champ champ) {
		// Only null or whitespace-only values are replaced, so names already set are kept and a
		// second run changes nothing for them.
		if (champ.getNomLogique() == null || champ.getNomLogique().trim().isEmpty()) {
			champ.setNomLogique(guessNomLogique(champ.getNom()));
		}

	}

	private String guessNomLogique(String name) {

		// Prefix test, checked before the N letter rule below; the rest of the name is kept
		// unchanged, e.g. NIDE_CLIENT gives IdentifiantTechnique_CLIENT.
		if (name.startsWith("NIDE")) {
			return name.replaceFirst("NIDE", "IdentifiantTechnique");
		}

		// Exact names are tested before the first-letter rules, which would otherwise turn TSCRE
		// into TypeScre and CETA into CodeEta.
		if (name.equals("TSCRE")) {
			return "TimestampCreation";
		}

		if (name.equals("TSMAJ")) {
			return "TimestampModification";
		}

		if (name.equals("LCRE")) {
			return "Createur";
		}

		if (name.equals("LMOD")) {
			return "Modificateur";
		}

		if (name.equals("CETA")) {
			return "CodeEtat";
		}

		if (name.equals("VERSION_OBJET")) {
			return "VersionObjet";
		}

		// The first letter becomes a word and the remainder is camel-cased, e.g. D_DEBUT gives
		// "Date" + format("_DEBUT") = "Date" + "" + "Debut" = DateDebut.
		String firstLetter = name.substring(0, 1);
		if (firstLetter.equals("D")) {
			return replacePrefixAndFormat(name, "Date");
		}
		if (firstLetter.equals("L")) {
			return replacePrefixAndFormat(name, "Libelle");
		}
		if (firstLetter.equals("C")) {
			return replacePrefixAndFormat(name, "Code");
		}
		if (firstLetter.equals("N")) {
			return replacePrefixAndFormat(name, "Numero");
		}
		if (firstLetter.equals("T")) {
			return replacePrefixAndFormat(name, "Type");
		}
		// No rule matched. Underscores are not split here, so MONTANT_TTC becomes Montant_ttc.
		return upperFirst(name);
	}

	private String replacePrefixAndFormat(String name, String replace) {
		return new StringBuilder(replace).append(format(name.substring(1))).toString();
	}

	private String format(String name) {
		// split drops trailing empty pieces but keeps a leading one, which upperFirst turns into
		// "", so leading or doubled underscores add nothing.
		final String[] splits = name.split("_");

		StringBuilder ret = new StringBuilder();
		for (String split : splits) {
			ret.append(upperFirst(split));
		}
		return ret.toString();
	}

	/**
	 * Trims, then upper-cases the first character and lower-cases the rest, so " cLIENT " gives
	 * Client; null stays null and a blank string gives "".
	 */
	private String upperFirst(String s) {
		if (s == null) {
			return null;
		}

		final String trim = s.trim();
		if (trim.isEmpty()) {
			return "";
		}

		if (trim.length() == 1) {
			return trim.toUpperCase();
		}

		return new StringBuilder(trim.substring(0, 1).toUpperCase()).append(trim.substring(1).toLowerCase()).toString();
	}

	private EditingDomain domain;

	private Shell shell;

	private Catalogue catalogue = null;

	/**
	 * @see IActionDelegate#selectionChanged(IAction, ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {

		// Reset first so a non-Catalogue selection clears the earlier one; only the first selected
		// element counts.
		catalogue = null;
		if (selection instanceof IStructuredSelection) {
			IStructuredSelection ssel = (IStructuredSelection) selection;
			Object element = ssel.getFirstElement();
			if (element instanceof Catalogue) {
				catalogue = (Catalogue) element;
			}
		}
	}

}
