// Stand-in for the platform's com.neeve.lang.IXStringFactory: makes the strings that field values
// are copied into.
package com.neeve.lang;

public interface IXStringFactory<T extends XString> {
    T create(boolean immutable);
}
