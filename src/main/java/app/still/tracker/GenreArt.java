/*
 * Immutable holder pairing a required character object with two long values, light and deep, which
 * are read back through getters.
 */
package app.still.tracker;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GenreArt {
   public static final int $stable = 8;
   private final Object character;
   private final long light;
   private final long deep;

   /**
    * Throws a NullPointerException for a null character; light and deep are stored unchecked.
    */
   private GenreArt(Object character, long light, long deep) {
      character.getClass();
      this.character = character;
      this.light = light;
      this.deep = deep;
   }

   /**
    * The marker is ignored; this overload only delegates.
    */
   public GenreArt(Object character, long light, long deep, DefaultConstructorMarker marker) {
      this(character, light, deep);
   }

   public final Object getCharacter() {
      return this.character;
   }

   public final long getDeep_0d7_KjU() {
      return this.deep;
   }

   public final long getLight_0d7_KjU() {
      return this.light;
   }
}
