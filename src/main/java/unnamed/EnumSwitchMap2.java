/*
 * Fills a seven-slot table once, when the class loads, mapping a position to a case number from 1
 * to 7. For example, slot 3 holds 1, slot 0 holds 6 and slot 1 holds 7.
 */
package unnamed;

public final class EnumSwitchMap2 {
   public static final int[] ordinalMap;

   static {
      WeekDays.getWeekDays();
      ordinalMap = new int[7];

      // Each store has its own try, so a NoSuchFieldError raised there leaves only that slot at 0
      // while the other slots are still set.
      try {
         ordinalMap[3] = 1;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         ordinalMap[4] = 2;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         ordinalMap[2] = 3;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         ordinalMap[5] = 4;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         ordinalMap[6] = 5;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         ordinalMap[0] = 6;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         ordinalMap[1] = 7;
      } catch (NoSuchFieldError e) {
         ;
      }
   }
}
