/*
 * Growable array of objects used as a last-in first-out stack: push appends at top, and pop takes
 * the most recent item, throwing NoSuchElementException when empty. top and bottom mark a circular
 * range, and size allows for top wrapping below bottom.
 */
package com.galmemex.basicexplorer;

import java.util.NoSuchElementException;

public final class ObjectDeque {

	private int initialCapacity = 5;
	private Object[] elements;
	private int top;
	private int bottom;

	public ObjectDeque() {
		this.elements = new Object[this.initialCapacity];
		this.top = 0;
		this.bottom = 0;
	}

	private int size() {
		return this.top >= this.bottom ? this.top - this.bottom
				: this.top + this.elements.length - this.bottom;
	}

	public final Object pop() {
		if (size() == 0)
			throw new NoSuchElementException();
		if (this.top == 0) {
			this.top = this.elements.length;
		}
		Object result = this.elements[--this.top];
		if (size() == this.elements.length / 4) {
			Object[] newElements = new Object[this.elements.length / 2];
			if (this.top >= this.bottom) {
				System.arraycopy(this.elements, this.bottom, newElements, 0, size());
			} else {
				System.arraycopy(this.elements, this.bottom, newElements, 0, this.elements.length - this.bottom);
				System.arraycopy(this.elements, 0, newElements, this.elements.length - this.bottom, this.top);
			}
			this.bottom = 0;
			this.top = size();
		}
		return result;
	}

	public final void push(Object item) {
		// The array doubles while one slot is still free, so with 5 slots the fifth push first
		// grows it to 10, and the range never fills completely.
		if (size() == this.elements.length - 1) {
			Object[] newElements = new Object[this.elements.length * 2];
			System.arraycopy(this.elements, 0, newElements, 0, this.elements.length);
			this.elements = newElements;
		}
		this.elements[(this.top++)] = item;
		if (this.top == this.elements.length)
			this.top = 0;
	}
}
