package tickets;

/**
 * A count the main screen shows as a tab badge (TabLayoutInitializer reads it from
 * MainViewModel.state for the Message tab; a missing value shows 0).
 */
public final class PurchaseTicketResponse {
    public final int value;

    public PurchaseTicketResponse(int value) {
        this.value = value;
    }
}
