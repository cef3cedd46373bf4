package model;

/**
 * A tip's link: a web address or a game's package name, opened only when linkEnabled is "true".
 */
public class LinkInfo {

    public final String link;
    public final String linkEnabled;

    public LinkInfo(String link, String linkEnabled) {
        this.link = link;
        this.linkEnabled = linkEnabled;
    }
}
