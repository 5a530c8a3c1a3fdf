/*
 * A named node with an ordered list of child nodes, printable as a text tree. render builds each
 * child's text recursively and indents it under the parent with box-drawing connectors, so the
 * whole tree comes out as one multi-line string. equals and hashCode compare name and children, so
 * two separately built trees of the same shape are equal.
 */
package app.mediation;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import static kotlin.jvm.internal.Intrinsics.areEqual;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;
import static kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue;

public final class TreeNode {
    public final String name;
    /**
     * Declared as a raw List, though the constructor takes List<TreeNode>. render reads the
     * elements back as TreeNode, so the list must hold only nodes.
     */
    public final List children;

    public TreeNode(final String node, final List<TreeNode> children) {
        checkNotNullParameter(node, "node");
        checkNotNullParameter(children, "children");
        this.name = node;
        this.children = children;
    }

    @Override
    public String toString() {
        return "TreeNode(node=" + this.name + ", children=" + this.children + ')';
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TreeNode)) {
            return false;
        } else {
            final TreeNode treeNode = (TreeNode) o;
            if (!areEqual(this.name, treeNode.name)) {
                return false;
            } else if (!areEqual(this.children, treeNode.children)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines name and children with the 31 multiplier, over the same two fields equals
        // compares. Both fields were null-checked at construction.
        return this.name.hashCode() * 31 + this.children.hashCode();
    }

    public final String render() {
            String prefix, string;
            final StringBuilder sb = new StringBuilder(this.name);
            // Each child is rendered first and its lines are then re-prefixed. Non-last children
            // keep a vertical bar on their later lines so the line reaches the next sibling; the
            // last child gets plain spaces instead.
            final Iterator<TreeNode> iterator = this.children.iterator();
            while (iterator.hasNext()) {
                final TreeNode treeNode = iterator.next();
                final String render = treeNode.render();
                if (iterator.hasNext()) {
                    // The child's text is split into lines and filtered by ChildLinesFunction;
                    // only the kept lines are prefixed and appended.
                    final Sequence<String> lineSplitterSeq = SequencesKt.filter(CollectionsKt.asSequence(StringsKt.lines(render)), ChildLinesFunction.INSTANCE);
                    int n = 0;
                    Iterator<String> iterator2 = lineSplitterSeq.iterator();
                    while (iterator2.hasNext()) {
                        final String child = iterator2.next();
                        final int next = n + 1;
                        // n counts the kept lines; the negative check trips only if the count
                        // wraps past Integer.MAX_VALUE.
                        if (n < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        final String s = child;
                        sb.append("\n");
                        // Only the first kept line gets the branch connector. Example: a middle
                        // child whose kept lines are x, y and z appends ├── x, then │   y, then │
                        // z, each on a new line.
                        if (n == 0) {
                            prefix = "├── ";
                            string = StringsKt.prependIndent(s, prefix);
                        } else {
                            prefix = "│   ";
                            string = StringsKt.prependIndent(s, prefix);
                        }
                        sb.append(string);
                        n = next;
                    }
                } else {
                    final Sequence<String> lineSplitterSeq = SequencesKt.filter(CollectionsKt.asSequence(StringsKt.lines(render)), LastChildLinesFunction.INSTANCE);
                    int n = 0;
                    Iterator<String> iterator3 = lineSplitterSeq.iterator();
                    while (iterator3.hasNext()) {
                        final String lineItem = iterator3.next();
                        final int next = n + 1;
                        if (n < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        final String s2 = lineItem;
                        sb.append("\n");
                        if (n == 0) {
                            prefix = "└── ";
                            string = StringsKt.prependIndent(s2, prefix);
                        } else {
                            prefix = "    ";
                            string = StringsKt.prependIndent(s2, prefix);
                        }
                        sb.append(string);
                        n = next;
                    }
                }
            }
            final String string2 = sb.toString();
            checkNotNullExpressionValue(string2, "builder.toString()");
            return string2;
    }
}
