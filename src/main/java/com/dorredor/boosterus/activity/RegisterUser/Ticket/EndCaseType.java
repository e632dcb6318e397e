package com.dorredor.boosterus.activity.RegisterUser.Ticket;

/**
 * How the customer is told that a ticket is closed: the noticeType that TicketEndCaseActivity sends
 * to app/question/handle. Each radio button of the end-case screen holds one value; e-mail and SMS
 * are offered only when the ticket has an e-mail address or a phone number.
 */
public enum EndCaseType {
    TYPE_EMAIL(1),
    TYPE_SMS(2),
    TYPE_CHAT(3);

    private final int value;

    EndCaseType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
