// Stands in for ExpandableTextView's LinkType: the kinds of link ExpandableTextView reports.
package com.ctetin.expandabletextviewlibrary.app;

public enum LinkType {
    /** A plain URL in the text. */
    LINK_TYPE,
    /** An @name in the text. */
    MENTION_TYPE,
    /** A [text](target) link. */
    SELF
}
