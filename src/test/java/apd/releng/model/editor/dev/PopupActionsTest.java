/*
 * Tests three popup actions end to end. Each test copies the sample catalogue into a fresh
 * temporary file and runs the action through RunPopupAction, which saves the file and returns the
 * editing domain. It then reloads the file and compares champ values keyed by nom. Null values are
 * left out of the maps, so an expected map also proves that no other champ has a value.
 */
package apd.releng.model.editor.dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import apd.relend.model.apd.Champ;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs each popup action on a copy of example/catalogue.apd and reads the saved file back.
 */
public class PopupActionsTest {

	/**
	 * A relative path, resolved against the working directory; the tests only read it, so it stays
	 * the unchanged baseline.
	 */
	private static final File SAMPLE = new File("example/catalogue.apd");

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void setDummyNomLogiqueNamesEveryBlankChampByItsRuleAndUndoesInOneStep() throws Exception {
		final File file = copy();
		final EditingDomain domain = RunPopupAction.run("apd.releng.model.editor.dev.setDummyNomLogique", file);

		assertEquals(map("NIDE_CLIENT", "IdentifiantTechnique_CLIENT", "TSCRE", "TimestampCreation",
				"TSMAJ", "TimestampModification", "LCRE", "Createur", "LMOD", "Modificateur", "CETA", "CodeEtat",
				"VERSION_OBJET", "VersionObjet", "D_NAISSANCE", "DateNaissance", "LNOM_CLIENT", "NomDuClient",
				"CPAYS", "CodePays", "NCOMPTE", "NumeroCompte", "TCONTRAT", "TypeContrat", "AB_CD", "Ab_cd"),
				values(RunPopupAction.load(file), Champ::getNomLogique));

		// The undo comes after the save, so the file keeps the change; only the in-memory resource
		// is compared with the sample, so a single undo must restore every champ.
		domain.getCommandStack().undo();
		assertEquals(values(RunPopupAction.load(SAMPLE), Champ::getNomLogique),
				values(domain.getResourceSet().getResources().get(0), Champ::getNomLogique));
	}

	@Test
	public void setGuessedNomLogiqueNamesOnlyTheKnownNomsAndClearsOtherBlankNames() throws Exception {
		final File file = copy();
		RunPopupAction.run("apd.releng.model.editor.dev.setGuessedNomLogique", file);

		// Unlike in the dummy test, D_NAISSANCE, CPAYS, NCOMPTE, TCONTRAT and AB_CD are absent, so
		// those champs must end with a null nomLogique.
		assertEquals(map("NIDE_CLIENT", "IdentifiantTechnique_CLIENT", "TSCRE", "TimestampCreation",
				"TSMAJ", "TimestampModification", "LCRE", "Createur", "LMOD", "Modificateur", "CETA", "CodeEtat",
				"VERSION_OBJET", "VersionObjet", "LNOM_CLIENT", "NomDuClient"),
				values(RunPopupAction.load(file), Champ::getNomLogique));
	}

	@Test
	public void cleanupFieldInheritedValuesKeepsTheFiveValuesOfEveryChampInOneCommand() throws Exception {
		final File file = copy();
		final EditingDomain domain = RunPopupAction.run("apd.releng.model.editor.dev.cleanupFieldInheritedValues", file);

		// List equality compares the five values in order, nulls included; the list itself is
		// never null, so every champ counts.
		final Function<Champ, Object> five = champ -> Arrays.asList(champ.getNom(), champ.getNomLogique(),
				champ.getDescription(), champ.getFormat(), champ.getSpec());
		assertEquals(values(RunPopupAction.load(SAMPLE), five), values(RunPopupAction.load(file), five));
		// Shows that the action went through the command stack.
		assertTrue(domain.getCommandStack().canUndo());
	}

	private File copy() throws Exception {
		final File file = folder.newFile("catalogue.apd");
		// newFile has already created an empty file, so without REPLACE_EXISTING the copy would
		// throw.
		Files.copy(SAMPLE.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		return file;
	}

	/** The non-null value of each champ, by nom. */
	private static Map<String, Object> values(Resource resource, Function<Champ, Object> value) {
		final Map<String, Object> values = new HashMap<>();
		resource.getAllContents().forEachRemaining(object -> {
			final Object champValue = object instanceof Champ ? value.apply((Champ) object) : null;
			if (champValue != null) {
				// When two champs share a nom, the later one in tree order overwrites the earlier.
				values.put(((Champ) object).getNom(), champValue);
			}
		});
		return values;
	}

	private static Map<String, Object> map(String... entries) {
		final Map<String, Object> map = new HashMap<>();
		// Takes key and value pairs; an odd count, such as three strings, reads entries[3] and
		// throws.
		for (int i = 0; i < entries.length; i += 2) {
			map.put(entries[i], entries[i + 1]);
		}
		return map;
	}

}
