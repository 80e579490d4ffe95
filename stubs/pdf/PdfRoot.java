// Stand-in for the host program's pdf.PdfRoot: lays out the form's text and fields on an A4 page with OpenPDF.
package pdf;

import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.TextField;

import dec.Info;

public abstract class PdfRoot {

  // pozitia si marimea implicite ale urmatorului element
  public float defX = 40, defY = 820, defH = 13, defW = 100, defFontS = 10;
  public int defOptions = 16;

  private String pdfFile, xmlFile, attFile;
  private Document doc;
  private PdfWriter writer;

  public abstract String createPdf(Info info, String pdfFile, String xmlFile, String attFile);

  protected void setParams(String pdfFile, String xmlFile, String attFile) {
    this.pdfFile = pdfFile;
    this.xmlFile = xmlFile;
    this.attFile = attFile;
  }

  // formularele dau false; aici nu schimba nimic
  protected String createDoc(boolean optiune) {
    try {
      doc = new Document(PageSize.A4);
      writer = PdfWriter.getInstance(doc, new FileOutputStream(pdfFile));
      doc.open();
      return "";
    } catch (Exception e) {
      return "eroare deschidere PDF: " + e;
    }
  }

  protected double drawParag(String text, Object[] opt) throws IOException {
    int o = optiuni(opt);
    Rectangle r = loc(opt);
    PdfContentByte cb = writer.getDirectContent();
    if ((o & 15) == 15) {
      cb.rectangle(r.getLeft(), r.getBottom(), r.getWidth(), r.getHeight());
      cb.stroke();
    }
    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(text, new Font(font(o), defFontS)), r.getLeft() + 2, r.getBottom() + 3, 0);
    return r.getTop();
  }

  protected double drawField(String name, String value, Object[] opt) throws IOException {
    int o = optiuni(opt);
    Rectangle r = loc(opt);
    TextField f = new TextField(writer, r, name);
    f.setText(value);
    f.setFont(font(o));
    f.setFontSize(defFontS);
    if ((o & 15) == 15) {
      f.setBorderWidth(1);
      f.setBorderColor(Color.BLACK);
    }
    if ((o & 1024) != 0) f.setVisibility(TextField.HIDDEN);
    writer.addAnnotation(f.getTextField());
    return r.getTop();
  }

  protected String finalizeDoc() {
    try {
      for (String fisier : new String[] { xmlFile, attFile }) {
        if (fisier != null) writer.addFileAttachment(new File(fisier).getName(), null, fisier, new File(fisier).getName());
      }
      doc.close();
      return "";
    } catch (Exception e) {
      return "eroare inchidere PDF: " + e;
    }
  }

  private float val(Object[] opt, int i, float def) {
    return opt.length > i && opt[i] != null ? ((Number) opt[i]).floatValue() : def;
  }

  private int optiuni(Object[] opt) {
    return (int) val(opt, 4, defOptions);
  }

  // fara y dat, elementul sta la defY, iar defY coboara cu inaltimea lui
  private Rectangle loc(Object[] opt) {
    float x = val(opt, 0, defX), y = val(opt, 1, defY), w = val(opt, 2, defW), h = val(opt, 3, defH);
    if (opt.length < 2 || opt[1] == null) defY -= h;
    return new Rectangle(x, y - h, x + w, y);
  }

  private BaseFont font(int o) throws IOException {
    return BaseFont.createFont((o & 128) != 0 ? BaseFont.HELVETICA_BOLD : BaseFont.HELVETICA, BaseFont.CP1252, false);
  }
}
