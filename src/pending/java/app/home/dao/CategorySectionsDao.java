/*
 * Declares how to fetch the CompleteItem2 list for one category id.
 */
package app.home.dao;

import java.util.List;

import relations.CompleteItem2;

public interface CategorySectionsDao {

    List<CompleteItem2> getSectionsByCategory(int categoryId);
}
