/*
 * Turns a CAEN class code into its full "code - name" entry from a fixed table. When no entry
 * starts with the code, it hands the code back unchanged. The static block sorts the table once
 * when the class loads, before any lookup can run. Each lookup is then a binary search that treats
 * the code as the start of the entry it looks for.
 */
package s1045;

import java.util.Arrays;

// tabelul tine doar sectiunile D, J, K si L ale CAEN Rev.2 (56 de clase): nomenclatorul intreg (615 clase) nu are loc in modul
public class Caen {

  /**
   * Every entry starts with its four-digit code followed by " - ", so plain string order is also
   * code order; the prefix lookup depends on that format, so a new entry must keep it.
   */
  private static String[] clase = { "3511 - Productia de energie electrica", "3512 - Transportul energiei electrice", "3513 - Distributia energiei electrice", "3514 - Comercializarea energiei electrice", "3521 - Productia gazelor",
      "3522 - Distributia combustibililor gazosi, prin conducte", "3523 - Comercializarea combustibililor gazosi, prin conducte", "3530 - Furnizarea de abur si aer conditionat",
      "5811 - Activitati de editare a cartilor", "5812 - Activitati de editare de ghiduri, compendii, liste de adrese si similare", "5813 - Activitati de editare a ziarelor",
      "5814 - Activitati de editare a revistelor si periodicelor", "5819 - Alte activitati de editare", "5821 - Activitati de editare a jocurilor de calculator",
      "5829 - Activitati de editare a altor produse software", "5911 - Activitati de productie cinematografica, video si de programe de televiziune",
      "5912 - Activitati de post-productie cinematografica, video si de programe de televiziune", "5913 - Activitati de distributie a filmelor cinematografice, video si a programelor de televiziune",
      "5914 - Proiectia de filme cinematografice", "5920 - Activitati de realizare a inregistrarilor audio si activitati de editare muzicala", "6010 - Activitati de difuzare a programelor de radio",
      "6020 - Activitati de difuzare a programelor de televiziune", "6110 - Activitati de telecomunicatii prin retele cu cablu",
      "6120 - Activitati de telecomunicatii prin retele fara cablu (exclusiv prin satelit)", "6130 - Activitati de telecomunicatii prin satelit", "6190 - Alte activitati de telecomunicatii",
      "6201 - Activitati de realizare a soft-ului la comanda (software orientat client)", "6202 - Activitati de consultanta in tehnologia informatiei",
      "6203 - Activitati de management (gestiune si exploatare) a mijloacelor de calcul", "6209 - Alte activitati de servicii privind tehnologia informatiei",
      "6311 - Prelucrarea datelor, administrarea paginilor web si activitati conexe", "6312 - Activitati ale portalurilor web", "6391 - Activitati ale agentiilor de stiri",
      "6399 - Alte activitati de servicii informationale n.c.a.", "6411 - Activitati ale bancii centrale (nationale)", "6419 - Alte activitati de intermedieri monetare",
      "6420 - Activitati ale holdingurilor", "6430 - Fonduri mutuale si alte entitati financiare similare", "6491 - Leasing financiar", "6492 - Alte activitati de creditare",
      "6499 - Alte intermedieri financiare n.c.a.", "6511 - Activitati de asigurari de viata", "6512 - Alte activitati de asigurari (exceptand asigurarile de viata)", "6520 - Activitati de reasigurare",
      "6530 - Activitati ale fondurilor de pensii (cu exceptia celor din sistemul public de asigurari sociale)", "6611 - Administrarea pietelor financiare",
      "6612 - Activitati de intermediere a tranzactiilor financiare", "6619 - Activitati auxiliare intermedierilor financiare, exclusiv activitati de asigurari si fonduri de pensii",
      "6621 - Activitati de evaluare a riscului de asigurare si a pagubelor", "6622 - Activitati ale agentilor si broker-ilor de asigurari",
      "6629 - Alte activitati auxiliare de asigurari si fonduri de pensii", "6630 - Activitati de administrare a fondurilor", "6810 - Cumpararea si vanzarea de bunuri imobiliare proprii",
      "6820 - Inchirierea si subinchirierea bunurilor imobiliare proprii sau inchiriate", "6831 - Agentii imobiliare", "6832 - Administrarea imobilelor pe baza de comision sau contract" };

  static {
    // binarySearch needs the array sorted in the same natural String order it compares with, since
    // its result on an unsorted array is undefined.
    Arrays.sort(clase);
  }

  private Caen() {}

  /**
   * Null or empty input gives "", a code that starts an entry gives that entry, and any other
   * input comes back as it was, so "4711" returns "4711".
   */
  public static String cautaCaen(String codCaen) {
    if (codCaen == null || codCaen.isEmpty()) return "";

    // codul este doar prefixul intrarii, deci binarySearch intoarce punctul de inserare
    int index = Arrays.binarySearch(clase, codCaen);
    // A bare code never equals a whole entry, so a non-negative index only comes from passing a
    // full entry, which then falls through and is returned as is.
    if (index < 0) {
      // Recovers the insertion point from -(point) - 1: "6420" sorts just before "6420 -
      // Activitati ale holdingurilor" because a proper prefix sorts first, so the point is that
      // entry's index.
      index = -index - 1;
      // The bound stops a code that sorts after every entry, such as "9999", whose point equals
      // the length. A shorter prefix such as "64" lands on the first entry starting with it, "6411
      // - ...", and is accepted too.
      if (index < clase.length && clase[index].startsWith(codCaen)) return clase[index];
    }
    return codCaen;
  }
}
