// Stand-in for Bukkit's Material: the item types that the plugin names, with a 1.13+ server's legacy mapping.
package org.bukkit;

public enum Material {
    AIR("Air"), BOOK("Book"), WRITABLE_BOOK("Book and Quill"), WRITTEN_BOOK("Written Book"),
    LEGACY_BOOK_AND_QUILL(WRITABLE_BOOK), LEGACY_WRITTEN_BOOK(WRITTEN_BOOK);

    /** The in-game English name, and the type that a 1.13+ server stores for this one. */
    public final String displayName;
    public final Material modern;

    Material(String displayName) {
        this.displayName = displayName;
        this.modern = this;
    }

    Material(Material modern) {
        this.displayName = modern.displayName;
        this.modern = modern;
    }
}
