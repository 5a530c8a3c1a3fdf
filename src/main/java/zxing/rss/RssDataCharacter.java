/*
 * DataCharacter that also carries a FinderPattern and a mutable count that starts at 0.
 */
package zxing.rss;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

public final class RssDataCharacter extends DataCharacter {

    public int count;
    public final FinderPattern finderPattern;

    public RssDataCharacter(int value, int checksum, FinderPattern finderPattern) {
        super(value, checksum);
        this.finderPattern = finderPattern;
    }
}
