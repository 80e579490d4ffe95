/*
 * Checks the Judet and Caen lookups on a known code, an unknown one and null, plus the empty
 * string for Caen.
 */
package s1045;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class JudetCaenTest {

  @Test
  void cautaJudete() {
    // A single-digit code is expected to match its zero-padded entry.
    assertEquals("05 - Bihor", Judet.cautaJudete("5"));
    assertEquals("52 - Giurgiu", Judet.cautaJudete("52"));
    assertEquals("41", Judet.cautaJudete("41"));
    assertEquals("", Judet.cautaJudete(null));
  }

  @Test
  void cautaCaen() {
    assertEquals("6420 - Activitati ale holdingurilor", Caen.cautaCaen("6420"));
    assertEquals("4711", Caen.cautaCaen("4711"));
    assertEquals("", Caen.cautaCaen(null));
    assertEquals("", Caen.cautaCaen(""));
  }
}
