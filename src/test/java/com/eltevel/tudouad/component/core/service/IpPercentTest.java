/*
 * Checks that IpPercent.proccess reads a list of IP addresses and prints a count per city code,
 * with the area codes taken from a file at a fixed path. System.out is captured while it runs and
 * restored afterwards.
 */
package com.eltevel.tudouad.component.core.service;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IpPercentTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final File areaFile = new File("D:\\area_code.txt");

	@After
	public void removeAreaFile() {
		areaFile.delete();
	}

	@Test
	public void proccessCountsIpsPerCityCode() throws Exception {
		Files.write(areaFile.toPath(), "350100\n440100\n330100\n".getBytes("UTF-8"));
		File ips = folder.newFile("ips.txt");
		Files.write(ips.toPath(), "1.0.1.5\n\n1.0.9.9\n1.0.2.2\n100.0.0.1\n".getBytes("UTF-8"));
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush is on and the encoding matches the UTF-8 decode of the captured bytes below.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			new IpPercent().proccess(new FileReader(ips));
		} finally {
			// Restoring in finally keeps later tests printing to the real console even if proccess
			// throws.
			System.setOut(out);
		}
		String counts = printed.toString("UTF-8");
		assertTrue(counts, counts.contains("------"));
		assertTrue(counts, counts.contains("350100=2") && counts.contains("440100=1") && counts.contains("330100=0"));
	}
}
