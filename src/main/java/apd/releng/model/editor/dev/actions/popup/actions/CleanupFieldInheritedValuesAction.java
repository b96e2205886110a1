/*
 * Adds a popup action that, on a selected Catalogue, visits every Champ under the catalogue's Ol
 * tree and under each TypeES of each IndexES, and writes five attributes of each Champ back
 * through their own setters. selectionChanged stores the catalogue and setActivePart stores the
 * editing domain, and run needs both of them. All writes run inside one ChangeCommand on the
 * domain's command stack, so the whole pass is undone as one step.
 */
package apd.releng.model.editor.dev.actions.popup.actions;

import apd.relend.model.apd.Catalogue;
import apd.relend.model.apd.Champ;
import apd.relend.model.apd.IndexES;
import apd.relend.model.apd.Ol;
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

public class CleanupFieldInheritedValuesAction implements IObjectActionDelegate {

	public CleanupFieldInheritedValuesAction() {
		super();
	}

	/**
	 * @see IObjectActionDelegate#setActivePart(IAction, IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		shell = targetPart.getSite().getShell();
		// The domain is replaced only when the part provides one; otherwise the domain from an
		// earlier part stays.
		if (targetPart instanceof IEditingDomainProvider) {
			domain = ((IEditingDomainProvider) targetPart).getEditingDomain();
		}
	}

	/**
	 * @see IActionDelegate#run(IAction)
	 */
	public void run(IAction action) {
		// ChangeCommand records the changes doExecute makes to the catalogue and its contents,
		// which makes this pass undoable without hand-written undo code.
		final ChangeCommand command = new ChangeCommand(this.catalogue) {
			@Override
			protected void doExecute() {
				final EList<Ol> ols = CleanupFieldInheritedValuesAction.this.catalogue.getOlSet().getOls();
				for (Ol ol : ols) {
					handleOl(ol);
				}

				final EList<IndexES> indexes = CleanupFieldInheritedValuesAction.this.catalogue.getIndexSet().getIndexes();
				for (IndexES index : indexes) {
					EList<TypeES> types = index.getTypes();
					for (TypeES type : types) {
						handleType(type);
					}
				}

			}

			// Depth first: the type's own Champ list is handled before the recursion into each
			// SousType, which is passed back in as a TypeES.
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

		};
		this.domain.getCommandStack().execute(command);

	}

	/**
	 * Each setter receives the value its own getter returns, so afterwards each of these five
	 * attributes holds on the Champ whatever the getter reported.
	 */
	protected void clean(Champ c) {
		c.setDescription(c.getDescription());
		c.setFormat(c.getFormat());
		c.setNom(c.getNom());
		c.setNomLogique(c.getNomLogique());
		c.setSpec(c.getSpec());
	}

	private EditingDomain domain;

	private Shell shell;

	private Catalogue catalogue = null;

	/**
	 * @see IActionDelegate#selectionChanged(IAction, ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {

		// Reset first so that a selection that is not a Catalogue leaves no earlier catalogue
		// behind; only the first selected element is looked at.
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
