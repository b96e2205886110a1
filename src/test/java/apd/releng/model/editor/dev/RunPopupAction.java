package apd.releng.model.editor.dev;

import apd.relend.model.apd.ApdPackage;

import java.io.File;
import java.lang.reflect.Proxy;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartSite;

/**
 * Stand-in for the Eclipse workbench and the model editor: runs one popup action of plugin.xml on
 * the Catalogue of an .apd file and saves the file, as the editor's save does.
 * Usage: RunPopupAction ACTION_ID FILE
 */
public class RunPopupAction {

	public static void main(String[] args) throws Exception {
		run(args[0], new File(args[1]));
	}

	public static EditingDomain run(String actionId, File file) throws Exception {
		final String className = XPathFactory.newInstance().newXPath().evaluate("//action[@id='" + actionId + "']/@class",
				DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(RunPopupAction.class.getResourceAsStream("/plugin.xml")));
		final IObjectActionDelegate action = (IObjectActionDelegate) Class.forName(className).getDeclaredConstructor().newInstance();

		final Resource resource = load(file);
		final EditingDomain domain = new AdapterFactoryEditingDomain(new AdapterFactoryImpl(), new BasicCommandStack(), resource.getResourceSet());

		// One proxy is the editor part, its site and the IAction; the actions keep the shell but never use it.
		final Object part = Proxy.newProxyInstance(RunPopupAction.class.getClassLoader(),
				new Class<?>[] { IWorkbenchPart.class, IWorkbenchPartSite.class, IEditingDomainProvider.class, IAction.class },
				(proxy, method, arguments) -> switch (method.getName()) {
				case "getSite" -> proxy;
				case "getEditingDomain" -> domain;
				default -> null;
				});
		action.selectionChanged((IAction) part, new StructuredSelection(resource.getContents().get(0)));
		action.setActivePart((IAction) part, (IWorkbenchPart) part);
		action.run((IAction) part);
		resource.save(null);
		return domain;
	}

	/** Loads an .apd file into a new resource set that knows the APD package. */
	public static Resource load(File file) {
		final ResourceSet resourceSet = new ResourceSetImpl();
		resourceSet.getPackageRegistry().put(ApdPackage.eNS_URI, ApdPackage.eINSTANCE);
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
		return resourceSet.getResource(URI.createFileURI(file.getAbsolutePath()), true);
	}

}
