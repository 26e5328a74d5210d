CREATE TABLE categories (id INTEGER PRIMARY KEY, title TEXT NOT NULL);
CREATE TABLE contents (id INTEGER PRIMARY KEY, category_id INTEGER NOT NULL, content TEXT NOT NULL, favorite INTEGER NOT NULL DEFAULT 0);
INSERT INTO categories (id, title) VALUES (1, 'Love'), (2, 'Family'), (3, 'Friendship'), (4, 'Thank You');
INSERT INTO contents (category_id, content) VALUES
(1, 'Every ordinary day turns golden when I spend it with you.'),
(1, 'You are the quiet place my heart goes home to.'),
(1, 'I would choose you again, in every version of my life.'),
(2, 'Mom, your kindness is the first language I ever learned.'),
(2, 'Dad, thank you for carrying more than you ever let us see.'),
(2, 'However far we wander, our family table is where I belong.'),
(3, 'A true friend knows the song in your heart and sings it back when you forget the words.'),
(3, 'Thank you for laughing with me at the worst of times.'),
(4, 'Your small kindness made a big difference to my day.'),
(4, 'I am grateful for you, today and every day.');
