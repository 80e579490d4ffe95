// Stand-in for the host program's pdf.PdfCreatorRoot: picks the form's version by the declaration's period.
package pdf;

import java.time.YearMonth;

import dec.Info;

public class PdfCreatorRoot {

  private String declarationName;
  private String[] dateVersionTable;

  protected void initialize(String declarationName, String[] dateVersionTable) {
    this.declarationName = declarationName;
    this.dateVersionTable = dateVersionTable;
  }

  public String createPdf(Info info, String pdfFile, String xmlFile, String attFile) {
    YearMonth perioada = YearMonth.of(Integer.parseInt(info._an), Integer.parseInt(info._luna));
    String[] rand = null;
    for (String linie : dateVersionTable) {
      String[] r = linie.split(" ");
      if (!YearMonth.parse(r[0]).isAfter(perioada)) rand = r;
    }
    if (rand == null) return "eroare: nu exista formular PDF pentru perioada " + perioada;

    try {
      info._version = rand[1];
      PdfRoot pdf = (PdfRoot) Class.forName(declarationName + ".Pdf_v" + rand[2]).getDeclaredConstructor().newInstance();
      return pdf.createPdf(info, pdfFile, xmlFile, attFile);
    } catch (ReflectiveOperationException e) {
      return "eroare creare PDF: " + e;
    }
  }
}
