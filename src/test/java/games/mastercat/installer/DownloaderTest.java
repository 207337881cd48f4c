/*
 * Tests Downloader with local file: URLs in a JUnit temporary folder, so no network is needed and
 * each test gets a fresh folder.
 */
package games.mastercat.installer;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DownloaderTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void installs() throws IOException {
		String path = tmp.getRoot() + "/";
		Downloader.createDir(path + "game/dll");
		Downloader.createFile(path + "game/a.bat", "java");
		// The file: URL points at the file written just before, so the copy must hold the same
		// four bytes, "java".
		Downloader.downloadUsingStream("file:" + path + "game/a.bat", path + "game/dll/b");
		assertArrayEquals("java".getBytes(), Files.readAllBytes(new File(path + "game/dll/b").toPath()));
	}

	@Test(expected = IOException.class)
	public void missingSourceThrows() throws IOException {
		// The input stream opens first and fails, so no output file is created and the IOException
		// reaches the test.
		Downloader.downloadUsingStream("file:" + tmp.getRoot() + "/none", tmp.getRoot() + "/x");
	}
}
