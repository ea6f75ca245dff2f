/*
 * Models the profile screen's mode as one of two immutable kinds, Standard and Settings, each
 * carrying an edit flag. Switching edit mode on or off returns a new object of the same kind, so
 * enterEditMode and exitEditMode never change the kind, and callers must keep the returned value.
 * Both kinds are Serializable and Cloneable, and equality depends on kind plus flag.
 */
package pt.nos.libraries.commons_profiles;

import java.io.Serializable;

public interface ProfileMode extends Serializable, Cloneable {
    boolean isEditMode();
    boolean isNotEditMode();
    boolean isSettings();

    ProfileMode enterEditMode();
    ProfileMode exitEditMode();

    final class Standard implements ProfileMode {
        public final boolean isInEditMode;

        public Standard(boolean isInEditMode) {
            this.isInEditMode = isInEditMode;
            // notEditMode is stored as the negation at construction, so isEditMode and
            // isNotEditMode always disagree.
            this.notEditMode = !isInEditMode;
        }

        @Override
        public boolean isEditMode() {
            return this.isInEditMode;
        }

        @Override
        public boolean isNotEditMode() {
            return this.notEditMode;
        }

        @Override
        public boolean isSettings() {
            // Standard is a final class that does not extend Settings, so this test is false for
            // every Standard.
            return (Object) this instanceof Settings;
        }

        @Override public ProfileMode enterEditMode() {
            return new Standard(true);
        }

        @Override public ProfileMode exitEditMode() {
            return new Standard(false);
        }

        @Override
        public String toString() {
            return "Standard(isInEditMode=" + this.isInEditMode + ")";
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            // Cloneable is inherited through ProfileMode, so Object.clone succeeds and returns a
            // shallow copy of the fields.
            return super.clone();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // A Settings with the same flag is not equal. Standard(true) equals only another
            // Standard(true).
            if (!(other instanceof Standard)) {
                return false;
            }
            Standard cmp = (Standard) other;
            return this.isInEditMode == cmp.isInEditMode;
        }

        @Override
        public int hashCode() {
            // The hash is 1 or 0 by flag, so Standard(true) and Settings(true) share hash 1 while
            // staying unequal, which the hash contract allows.
            return this.isInEditMode ? 1 : 0;
        }

        public final boolean notEditMode;
    }

    final class Settings implements ProfileMode {
        public final boolean isInEditMode;

        public Settings(boolean isInEditMode) {
            this.isInEditMode = isInEditMode;
            this.notEditMode = !isInEditMode;
        }

        @Override
        public boolean isEditMode() {
            return this.isInEditMode;
        }

        @Override
        public boolean isNotEditMode() {
            return this.notEditMode;
        }

        @Override
        public boolean isSettings() {
            // This is constant true, and the edit flag does not affect it.
            return true;
        }

        @Override public ProfileMode enterEditMode() {
            return new Settings(true);
        }

        @Override public ProfileMode exitEditMode() {
            return new Settings(false);
        }

        @Override
        public String toString() {
            return "Settings(isInEditMode=" + isInEditMode + ")";
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Settings)) {
                return false;
            }
            Settings cmp = (Settings) other;
            return this.isInEditMode == cmp.isInEditMode;
        }

        @Override
        public int hashCode() {
            return this.isInEditMode ? 1 : 0;
        }

        public final boolean notEditMode;
    }
}
