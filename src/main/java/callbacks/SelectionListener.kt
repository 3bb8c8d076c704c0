package callbacks

/** Marks the host that the search list adapter reports to (MainActivity). */
interface SelectionListener
