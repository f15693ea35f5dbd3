/*
 * Checks the section-table helpers against a sample 23-word record and the bundled data files
 * SST01.DAT to SST18.DAT. GrepReader keeps only the lines that contain a substring, and
 * selectIthWord picks the i-th whitespace-separated word, counting from 1. retrieveValue reads the
 * number after an exact name and '=', and ExpValue formats short E notation. The file test
 * combines the first three on every record.
 */
package FrameWorks.Sections.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.FileReader;
import java.io.StringReader;

import org.junit.Test;

public class SectionsUtilTest {

  /**
   * Word 1 is the type, words 2 and 3 are designations, and the rest are name=value pairs; word 17
   * is S=647 and word 23 is S2=780.
   */
  static final String LINE = "Type=14 WRF1000x166 WRF39x111 Rx=409 Ry=68 I=354000 Y=453.6 Iy=9760 Sy=55.8 J=188"
    + " Sa=3.18 To=20 Tt=20 D=1000 M=166 A=21100 S=647 T=20 Bo=350 W=9.5 R=0 Bt=250 S2=780";

  @Test
  public void grepReaderKeepsOnlyTheLinesWithThePattern() throws Exception {
    // The pattern may appear anywhere in a line; the header, the blank line and the other line are
    // dropped.
    GrepReader reader = new GrepReader(new StringReader("# header\nType=1 a\n\nother\nx Type=2 b\n"), "Type");
    assertEquals("Type=1 a", reader.readLine());
    assertEquals("x Type=2 b", reader.readLine());
    assertNull(reader.readLine());
    reader.close();
  }

  @Test
  public void selectIthWordPicksWordIWhateverN() {
    assertEquals("Type=14", new selectIthWord(1, 23, LINE).ithWord());
    assertEquals("WRF1000x166", new selectIthWord(2, 22, LINE).ithWord());
    // Leading blanks and tabs mixed between the words are skipped, so word 3 is still found.
    assertEquals("WRF39x111", new selectIthWord(3, 23, "  " + LINE.replace(" ", " \t ")).ithWord());
    // The second argument does not change the word returned, even when it exceeds the line's three
    // words in the last case.
    assertEquals(new selectIthWord(17, 23, LINE).ithWord(), new selectIthWord(17, 22, LINE).ithWord());
    assertEquals("S=647", new selectIthWord(17, 22, LINE).ithWord());
    assertEquals("S2=780", new selectIthWord(23, 23, LINE).ithWord());
    assertEquals("b", new selectIthWord(2, 23, "a b c").ithWord());
  }

  @Test
  public void retrieveValueTakesOnlyItsOwnName() {
    assertEquals(350.0, new retrieveValue("Bo", "Bo=350").takeValue(), 0);
    // A name that is only a prefix of the key, such as B against Bo or S against S2, gives 0.0
    // instead of that key's value.
    assertEquals(0.0, new retrieveValue("B", "Bo=350").takeValue(), 0);
    assertEquals(324.0, new retrieveValue("B", "B=324").takeValue(), 0);
    assertEquals(0.0, new retrieveValue("Bo", "B=324").takeValue(), 0);
    assertEquals(0.0, new retrieveValue("S", "S2=780").takeValue(), 0);
    assertEquals(1.97e4, new retrieveValue("A", "A=1.97E4").takeValue(), 0);
  }

  @Test
  public void expValueIsShortENotationThatReadsBack() {
    double[] values = {0.0197, 1.29e9, 1.162143889660494e-6, 0, -2.5e-7, 123.456, 19700};
    for (double x : values) {
      String s = new ExpValue(x).DoubleExpValue();
      assertTrue(s, s.contains("E") && s.length() <= 10);
      // The tolerance is 0.1 percent of x; for 0 it is zero, so zero must read back exactly.
      assertEquals(s, x, Double.valueOf(s).doubleValue(), Math.abs(x) * 1e-3);
    }
    assertEquals("1.97E-02", new ExpValue(0.0197).DoubleExpValue());
  }

  @Test
  public void everySectionFileHasTwentyThreeWordRecordsOfItsType() throws Exception {
    for (int n = 1; n <= 18; n++) {
      String name = (n < 10 ? "SST0" : "SST") + n + ".DAT";
      // The data folder path is relative to the working directory.
      GrepReader reader = new GrepReader(new FileReader("FrameWorks/Sections/data/" + name), "Type");
      int records = 0;
      String line;
      while ((line = reader.readLine()) != null) {
        records++;
        // Trimming and then splitting on runs of whitespace counts words, not separators.
        assertEquals(name + ": " + line, 23, line.trim().split("\\s+").length);
        assertEquals(name + ": " + line, "Type=" + n, new selectIthWord(1, 23, line).ithWord());
        assertEquals(name + ": " + line, (double) n, new retrieveValue("Type", new selectIthWord(1, 23, line).ithWord()).takeValue(), 0);
      }
      reader.close();
      assertTrue(name + " has " + records + " records", records >= 3);
    }
  }
}
