/*
 * Serializable bean that holds one news board's id and name as strings, set and read through plain
 * accessors with no checks or defaults.
 */
package com.garraren.eneity;

import java.io.Serializable;

/**
 * News board from info/getNewsBoard.aspx.
 */
public class AllNews implements Serializable {

	private static final long serialVersionUID = 1L;
	private String boardId;
	private String boardName;

	public String getBoardId() {
		return boardId;
	}
	public void setBoardId(String boardId) {
		this.boardId = boardId;
	}
	public String getBoardName() {
		return boardName;
	}
	public void setBoardName(String boardName) {
		this.boardName = boardName;
	}
}
