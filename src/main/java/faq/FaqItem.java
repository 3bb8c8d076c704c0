/*
 * An immutable pair of question and answer texts with no equality of its own, so instances compare
 * by identity.
 */
package faq;

/**
 * One question of the FAQ screen with its answer.
 */
public final class FaqItem {
    public final String question;
    public final String answer;

    public FaqItem(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }
}
