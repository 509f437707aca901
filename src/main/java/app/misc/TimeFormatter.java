package app.misc;

import app.util3.ResourceUtils;

/**
 * Classe utilizada para formatar um valor com o texto no singular ou no plural.
 *
 * @param <T> tipo que fornece os textos usados na formatação.
 */
public final class TimeFormatter<T extends AdsHandler> {

    public final T source;
    public long millis;

    /**
     * Construtor principal.
     *
     * @param millis valor a ser formatado.
     * @param source fornece os textos de formatação.
     */
    public TimeFormatter(long millis, T source) {
        this.millis = millis;
        this.source = source;
    }

    /**
     * Formata o valor com o texto correspondente.
     *
     * @return o texto formatado, ou apenas o número se não houver texto.
     */
    public final String format() {
        Integer resId;
        long milis = this.millis;
        T source = this.source;
        // Only values above 1 use the plural text. For example, 2 uses the plural, and 1, 0 and
        // negatives use the singular.
        if (milis > 1L) {
            resId = source.getPluralResId();
        } else {
            resId = source.getSingularResId();
        }
        //se houver texto: formata com o valor (nunca negativo). Senão: retorna o valor como String.
        if (resId != null) {
            // Negative values are shown as 0 in the text, while the fallback below keeps the raw
            // sign.
            return ResourceUtils.getStringWithArgs(
                    resId, Math.max(this.millis, 0L)
            );
        }
        // For example, -5 with no text returns "-5".
        return String.valueOf(this.millis);
    }
}
