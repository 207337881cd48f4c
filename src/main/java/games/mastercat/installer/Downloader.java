/*
 * Static helpers that create a directory tree, write a text file, and stream whatever a URL yields
 * into a local file, replacing any earlier contents.
 */
package games.mastercat.installer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class Downloader {

	public static void createDir(String path) {
		// Missing parent directories are created too, and an existing directory is left as it is.
		new File(path).mkdirs();
	}

	public static void createFile(String path, String text) {
		try (FileWriter writer = new FileWriter(path)) {
			writer.write(text);
		} catch (IOException e) {
			// Write errors are only printed, so the caller cannot tell that the file was not
			// written.
			e.printStackTrace();
		}
	}

	public static void downloadUsingStream(String urlStr, String file) throws IOException {
		try (InputStream in = new URL(urlStr).openStream(); OutputStream out = new FileOutputStream(file)) {
			byte[] buffer = new byte[8192];
			// Copies in 8 KB chunks until read returns -1; writing only count bytes keeps stale
			// buffer bytes out of the file.
			for (int count; (count = in.read(buffer)) != -1;) {
				out.write(buffer, 0, count);
			}
		}
	}
}
