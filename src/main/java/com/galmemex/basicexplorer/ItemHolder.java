/*
 * Per-row holder whose equality and hash depend only on the held item, so two holders for equal
 * items are equal.
 */
package com.galmemex.basicexplorer;

public class ItemHolder {

	public Object item;

	@Override
	public boolean equals(Object obj) {
		boolean isTrue = true;
		if (this == obj) {
			isTrue = true;
		} else if (obj == null) {
			isTrue = false;
		} else if (getClass() != obj.getClass()) {
			isTrue = false;
		} else {
			ItemHolder other = (ItemHolder) obj;
			if (this.item == null) {
				if (other.item != null)
					isTrue = false;
			} else if (!this.item.equals(other.item))
				isTrue = false;
		}
		return isTrue;
	}

	@Override
	public int hashCode() {
		// A null item hashes to 31; a non-null one to 31 plus its hash.
		int result = 1;
		result = 31 * result
				+ (this.item == null ? 0 : this.item.hashCode());
		return result;
	}
}
