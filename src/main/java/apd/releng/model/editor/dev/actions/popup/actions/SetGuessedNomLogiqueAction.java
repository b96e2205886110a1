/*
 * Adds a popup action that sets nomLogique on Champ objects of a selected Catalogue from a fixed
 * table of nom values. run visits the fields of the Oa tree, then the Ol tree, then every TypeES
 * of every IndexES, handling each node's own fields before its children. All of it runs inside one
 * ChangeCommand on the command stack of the editing domain taken from the active part, so the pass
 * is undone as a whole. The catalogue comes from selectionChanged and must be set before run.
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

public class SetGuessedNomLogiqueAction implements IObjectActionDelegate {
	

	public SetGuessedNomLogiqueAction() {
		super();
	}

	/**
	 * @see IObjectActionDelegate#setActivePart(IAction, IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		shell = targetPart.getSite().getShell();
		// The domain is only replaced when the part provides one; otherwise the earlier domain is
		// kept.
		if (targetPart instanceof IEditingDomainProvider) {
			domain = ((IEditingDomainProvider) targetPart).getEditingDomain();
		}
	}

	/**
	 * @see IActionDelegate#run(IAction)
	 */
	public void run(IAction action) {
				
		// ChangeCommand records the changes doExecute makes under the catalogue, so the command
		// stack can undo them without extra code.
		final ChangeCommand command = new ChangeCommand(this.catalogue) {
			@Override
			protected void doExecute() {
				
				final EList<Oa> oas = SetGuessedNomLogiqueAction.this.catalogue.getOaSet().getOas();
				for (Oa oa : oas) {
					handleOa(oa);
				}
				
				final EList<Ol> ols = SetGuessedNomLogiqueAction.this.catalogue.getOlSet().getOls();
				for (Ol ol : ols) {
					handleOl(ol);
				}
				
				final EList<IndexES> indexes = SetGuessedNomLogiqueAction.this.catalogue.getIndexSet().getIndexes();
				for (IndexES index : indexes) {
					EList<TypeES> types = index.getTypes();
					for (TypeES type : types) {
						handleType(type);
					}
				}
				
			}

			// Own fields first, then each SousType is passed back in as a TypeES, recursing to any
			// depth.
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
		// Only a null or whitespace-only nomLogique is touched; an existing value is never
		// overwritten.
		if (champ.getNomLogique() == null || champ.getNomLogique().trim().isEmpty()) {
			champ.setNomLogique(guessNomLogique(champ.getNom()));
		}
		
	}

	/**
	 * Uses an exact match or the NIDE prefix, whose remaining characters are kept unchanged, e.g.
	 * NIDE_X gives IdentifiantTechnique_X.
	 */
	private String guessNomLogique(String name) {
		
		if (name.startsWith("NIDE")) {
			return name.replaceFirst("NIDE", "IdentifiantTechnique");
		}
		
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
		
		// Any other name yields null, so a whitespace-only nomLogique on such a field is reset to
		// null and a null one stays null.
		return null;
	}

	private Shell shell;
	private EditingDomain domain;
	private Catalogue catalogue = null;

	/**
	 * @see IActionDelegate#selectionChanged(IAction, ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		
		// Cleared first so a non-Catalogue selection leaves no stale catalogue; only the first
		// element is checked.
		catalogue = null;
		if (selection instanceof IStructuredSelection) {
			IStructuredSelection ssel = (IStructuredSelection) selection;
			Object element = ssel.getFirstElement();
			if (element instanceof Catalogue) {
				catalogue = (Catalogue)element;
			}
		}
	}

}
