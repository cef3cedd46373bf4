package crypto;

/**
 * Gives the address that a hidden string stands for. This build decodes nothing: it hands back the
 * address that the "tips.data.url" system property gives, and the hidden value unchanged while that
 * setting is unset.
 */
public final class StringDecoder {

    public static String decode(String hidden) {
        return System.getProperty("tips.data.url", hidden);
    }
}
