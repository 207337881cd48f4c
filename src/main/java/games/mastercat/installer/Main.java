/*
 * Installs the game into a user-chosen folder: it builds the folders, writes a batch launcher,
 * then downloads each file from codeBase, exiting 1 on cancel or on the first failed download and
 * 0 otherwise.
 */
package games.mastercat.installer;

import java.io.File;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class Main {

	/**
	 * Settable through the codeBase system property; file names are appended to it with no
	 * separator added.
	 */
	private static String codeBase = System.getProperty("codeBase", "https://nimbus.example/Game/");
	
	/**
	 * Paired by index with from, so both arrays need equal length.
	 */
	private static String[] to = {"game/dll/lwjgl64.dll", "game/game.jar"};
	private static String[] from = {"lwjgl64.dll", "game.jar"};
	
	/**
	 * Parent before child, which is the order the loop creates them in.
	 */
	private static String[] directories = {"game", "game/dll"};
	
	
	public static void main(String[] args) {
		String path = getInput();
		if (path == null) {
			System.exit(1);
		}
		// So "C:\Nimbus" becomes "C:\Nimbus\" and later concatenations stay valid; an empty path
		// stays empty, leaving every path relative.
		if (!path.isEmpty() && !path.endsWith(File.separator)) {
			path += File.separator;
		}
		Downloader.createDir(path);
		/*
		 * Create directories.
		 */
		for (int i = 0; i < directories.length; i++) {
			
			Downloader.createDir(path + directories[i]);
			
		}
		Downloader.createFile(path + "game/game.bat", "java \"-Djava.library.path=" + path + "game\\dll\" -jar \"" + path + "game\\game.jar\" \"" + path + "game\\version\\\\\"");
		/*
		 * Downloads
		 */
		for (int i = 0; i < to.length; i++) {
			try {
				Downloader.downloadUsingStream(codeBase + from[i], path + to[i]);
			} catch (IOException e) {
				e.printStackTrace();
				error();
				System.exit(1);
			}
			
			
		}
		System.exit(0);
	}
	
	/**
	 * This is only a popup method for installing.
	 * @return the install location entered by the user
	 */
	public static String getInput() {
		
		String input = (String) JOptionPane.showInputDialog(new JFrame(), "Select install location (Can't be read only).\n", "Game Installer", JOptionPane.PLAIN_MESSAGE , null, null, "C:\\Users\\(username)\\Desktop\\Nimbus\\");
		
		return input;
	}
	
	public static void error() {
		JOptionPane.showMessageDialog(new JFrame(), "Failed to install?", "Error?", JOptionPane.ERROR_MESSAGE);
	}
}
