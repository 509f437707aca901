package app.misc;

import java.util.LinkedList;

/**
 * Fila com capacidade máxima.
 * Ao atingir o limite, o item mais antigo (o primeiro colocado) é removido
 * automaticamente para inserir o novo item.
 *
 * @param <T> tipo dos elementos armazenados na fila.
 */
public final class BoundedQueue<T> {
    public final int capacity;
    public final LinkedList<T> items;

    /**
     * Cria uma fila com capacidade padrão (máxima possível: Integer.MAX_VALUE).
     */
    public BoundedQueue() {
        // With this capacity, eviction only starts at Integer.MAX_VALUE items.
        this(Integer.MAX_VALUE);
    }

    /**
     * Cria uma fila com capacidade limitada.
     *
     * @param capacity número máximo de elementos que a fila pode ter.
     */
    public BoundedQueue(int capacity) {
        // Capacity is not checked. With 0 or a negative value, every push first polls, so the
        // queue holds at most one item.
        this.capacity = capacity;
        this.items = new LinkedList<>();
    }

    /**
     * Adiciona um item à fila.
     * Se o tamanho máximo já foi atingido, remove o item mais antigo.
     *
     * @param item elemento a ser inserido.
     */
    public final void push(T item) {
        LinkedList<T> items = this.items;
        // Using >= keeps the size at capacity. With capacity 3 holding [a,b,c], pushing d gives
        // [b,c,d].
        if (items.size() >= this.capacity) {
            items.poll();
        }
        items.offer(item);
    }

    /** {@link #push} under the name the mic reward tips queue rewards by. */
    public final void add(T item) {
        push(item);
    }

    /** The stored items, under the name the mic reward tips poll them by. */
    public final LinkedList<T> getQueue() {
        return items;
    }

    /**
     * Remove todos os elementos armazenados.
     */
    public final void clear() {
        this.items.clear();
    }

    /**
     * Verifica se a fila contém elementos.
     *
     * @return true se houver itens na fila, false caso contrário.
     */
    public final boolean hasItems() {
        return !this.items.isEmpty();
    }
}
