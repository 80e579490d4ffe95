/*
 * Runs PdfCreator end to end: it builds one declaration, writes its PDF into a temporary
 * directory, then reopens the file with OpenPDF. It checks the form fields, the embedded XML and
 * the first page's text. Three tests expect a different form version for 2013, 2014 and 2016. A
 * fourth expects error strings for a year with no form, an unopenable output path and a null
 * checkbox value.
 */
package s1045;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PRStream;
import com.lowagie.text.pdf.PdfArray;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import dec.Info;

class PdfCreatorTest {

  /**
   * JUnit gives each test a fresh directory and deletes it afterwards, so the fixed file names
   * used here never clash between tests.
   */
  @TempDir
  Path dir;

  /**
   * Only the year varies; month 6 is what the luna_r field and the page check for "30.06." rely
   * on.
   */
  private Info declaratie(String an) {
    Info info = new Info();
    info._an = an;
    info._luna = "6";
    info._cif = "1234567";
    info._denumire = "Exemplu SA";
    info._adresa = "Str. Lunga 1";
    info._telefon = "0264123456";
    info._mail = "office@exemplu.ro";
    info._sumaControl = "1500000";
    info._numeDeclar = "Popescu Ion";
    info._prenumeDeclar = "Ionescu Maria";
    info._functieDeclar = "Director";
    // Raw values as PdfCreator reads them; the expected map shows where they land, e.g. bifaMC "1"
    // becomes "X", bifaDD "0" a space, codPP goes to prop and capitaluri_total to total.
    String[][] valori = { { "tipBIL", "BL" }, { "bifaMC", "1" }, { "bifaDD", "0" }, { "regCom", "J12/345/2001" }, { "codPP", "34" },
      { "caen", "6201" }, { "capitaluri_total", "1200000" }, { "profit_pierdere", "300000" }, { "nri_intocmit", "12345" } };
    for (String[] v : valori) info.setValue(v[0], v[1]);
    return info;
  }

  // scrie PDF-ul ca gazda si verifica fiecare camp, textul paginii si XML-ul atasat
  private String creeaza(String an, String caen, String versiune) throws Exception {
    Path xml = Files.writeString(dir.resolve("d.xml"), "<s1045 an=\"" + an + "\"/>");
    String pdf = dir.resolve("d.pdf").toString();
    // An empty string means success; no extra attachment is passed, so the XML file is the
    // attachment looked for below.
    assertEquals("", new PdfCreator().createPdf(declaratie(an), pdf, xml.toString(), null));

    PdfReader reader = new PdfReader(pdf);
    AcroFields campuri = reader.getAcroFields();
    // The caen value comes in as a parameter because the 2013 form expects the bare code and later
    // forms the full Caen entry; universalCode carries the form version.
    Map<String, String> asteptat = Map.ofEntries(Map.entry("an_r", an), Map.entry("luna_r", "6"), Map.entry("mc", "X"), Map.entry("dd", " "),
      Map.entry("totalPlata_A", "1500000"), Map.entry("den", "Exemplu SA"), Map.entry("adresa", "Str. Lunga 1"), Map.entry("telefon", "0264123456"),
      Map.entry("cif", "1234567"), Map.entry("regCom", "J12/345/2001"), Map.entry("prop", "34"), Map.entry("caen", caen), Map.entry("total", "1200000"),
      Map.entry("profit", "300000"), Map.entry("nume_admin", "Popescu Ion"), Map.entry("nume_intocmit", "Ionescu Maria"), Map.entry("calitatea", "Director"),
      Map.entry("nri_intocmit", "12345"), Map.entry("universalCode", "S1045_" + versiune));
    // The field name is the failure message, so a mismatch names its field.
    asteptat.forEach((nume, valoare) -> assertEquals(valoare, campuri.getField(nume), nume));

    PdfDictionary fisiere = reader.getCatalog().getAsDict(PdfName.NAMES).getAsDict(PdfName.EMBEDDEDFILES);
    PdfArray nume = fisiere.getAsArray(PdfName.NAMES);
    // The EmbeddedFiles name tree holds name and file-specification pairs, so element 1 is the
    // first file's specification, and its EF dictionary's F stream holds the attached bytes.
    PRStream atasat = (PRStream) nume.getAsDict(1).getAsDict(PdfName.EF).getAsStream(PdfName.F);
    assertArrayEquals(Files.readAllBytes(xml), PdfReader.getStreamBytes(atasat));

    String text = new PdfTextExtractor(reader).getTextFromPage(1);
    assertTrue(text.contains("Tip situatie financiara: BL"), text);
    assertTrue(text.contains("30.06." + an), text);
    return text;
  }

  @Test
  void formular2013CuCaenCaDat() throws Exception {
    assertFalse(creeaza("2013", "6201", "P1.0.0").contains("E-MAIL"));
  }

  @Test
  void formular2014CuClasaCaen() throws Exception {
    assertFalse(creeaza("2014", "6201 - Activitati de realizare a soft-ului la comanda (software orientat client)", "P2.0.0").contains("E-MAIL"));
  }

  @Test
  void formularDin2015CuEmail() throws Exception {
    String text = creeaza("2016", "6201 - Activitati de realizare a soft-ului la comanda (software orientat client)", "P3.0.0");
    assertTrue(text.contains("E-MAIL") && text.contains("office@exemplu.ro"), text);
  }

  @Test
  void erori() throws Exception {
    File pdf = dir.resolve("e.pdf").toFile();
    String xml = Files.writeString(dir.resolve("e.xml"), "<s1045/>").toString();

    // No form is expected for 2012, so an error comes back and no file may be left behind.
    assertTrue(new PdfCreator().createPdf(declaratie("2012"), pdf.toString(), xml, null).startsWith("eroare"));
    assertFalse(pdf.exists());

    // The folder lipsa does not exist, so the output file cannot be opened.
    String txt = new PdfCreator().createPdf(declaratie("2015"), dir.resolve("lipsa/e.pdf").toString(), xml, null);
    assertTrue(txt.startsWith("eroare deschidere PDF: "), txt);

    Info info = declaratie("2015");
    // A null checkbox value is expected to fail while the form is written, not when the file is
    // opened.
    info.setValue("bifaMC", null);
    txt = new PdfCreator().createPdf(info, pdf.toString(), xml, null);
    assertTrue(txt.startsWith("eroare scriere PDF: "), txt);
  }
}
